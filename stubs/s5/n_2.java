// Stand-in for OkHttp's connection pool (renamed by the shrinker; OkHttp's class is final): hands on to okhttp3.ConnectionPool.
package s5;

import okhttp3.ConnectionPool;

public final class n_2 {

    public final r5.d_2 taskRunner;
    /**
     * The pool is built with ConnectionPool's defaults and never gets taskRunner, which is only
     * stored; OkHttp's own RealConnectionPool runs its idle-connection cleanup on the task runner
     * it is given.
     */
    public final ConnectionPool pool = new ConnectionPool();

    public n_2(r5.d_2 taskRunner) {
        this.taskRunner = taskRunner;
    }
}
