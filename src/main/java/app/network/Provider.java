/*
 * Single-method interface whose fetch call returns a FetchResult.
 */
package app.network;

import fetching.FetchResult;

public interface Provider {

    FetchResult fetch();
}
