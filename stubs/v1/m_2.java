// Stand-in for the Reader of Glide's DefaultImageHeaderParser (renamed by the shrinker); plain body, no job reaches it.
package v1;

import java.io.IOException;

public interface m_2 {

    int d(byte[] buffer, int length) throws IOException;

    short f() throws IOException;

    int i() throws IOException;

    long skip(long count) throws IOException;
}
