// Stand-in for OkHttp's named thread factory (renamed by the shrinker): a java.util.concurrent.ThreadFactory.
package p5;

import java.util.concurrent.ThreadFactory;

public interface a_2 extends ThreadFactory {
}
