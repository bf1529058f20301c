/*
 * Text watcher and Retrofit callback in one object: afterTextChanged sends each non-blank trimmed
 * query to AccountApi.search with this object as the callback, and onResponse replaces the
 * contents of SearchActivity's searchAdapter item list with the results. Every edit of the text
 * sends its own request.
 */
package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import api.AccountApi;
import app.list.ProductListAdapter;
import ir.fenvedex.belemini.SearchActivity;
import network.ApiClient;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the search text as it is typed and lists the matching products in the search grid.
 */
public final class SearchTextWatcher implements TextWatcher, Callback {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s.toString().trim();
        // Blank input sends nothing and leaves the previous results on screen.
        if (query.length() == 0) {
            return;
        }
        ApiClient.getClient().create(AccountApi.class).search(query).enqueue(this);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // A failed request leaves the current results unchanged.
        Log.e("onFailure", String.valueOf(t.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        if (response.isSuccessful() && body != null) {
            ProductListAdapter adapter = activity.searchAdapter;
            List items = adapter.items;
            // The adapter's own list is cleared and refilled in place, so the adapter keeps the
            // same list object.
            items.clear();
            items.addAll((List) body);
            adapter.c();
        }
    }
}
