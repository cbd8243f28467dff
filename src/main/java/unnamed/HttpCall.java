package unnamed;

import java.io.IOException;

public interface HttpCall {
    HttpResponse execute(int connectTimeout) throws IOException;
}
