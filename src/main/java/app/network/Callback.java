/*
 * Single-method interface that receives one result, typed only as Object.
 */
package app.network;

public interface Callback {

    void accept(Object result);
}
