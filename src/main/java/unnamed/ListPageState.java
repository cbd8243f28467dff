/*
 * Holds a ListItem list through DataModel, along with the current page number and a flag for
 * whether more pages exist. Until set, the page is 0 and the flag is false.
 */
package unnamed;

import java.util.List;

public class ListPageState extends DataModel<List<ListItem>> {
    private int page;

    private boolean hasMore;

    public int getPage() {
        return page;
    }

    public void setPageSize(int pageSize) {
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
