// Stands in for the content SDK's report answer.
package unnamed;

public class ReportResponse {
    public final int ret;

    public ReportResponse(int ret) {
        this.ret = ret;
    }
}
