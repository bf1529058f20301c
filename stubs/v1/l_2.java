// Stand-in for the EndOfFileException of Glide's DefaultImageHeaderParser (renamed by the shrinker): an IOException.
package v1;

import java.io.IOException;

public final class l_2 extends IOException {

    public l_2() {
        super("Unexpectedly reached end of a file");
    }
}
