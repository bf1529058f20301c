package listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import api.AccountApi;
import app.list.ProductListAdapter;
import ir.fenvedex.belemini.SearchActivity;
import network.ApiClient;

import java.util.List;

/**
 * Sends the search text as it is typed and lists the matching products in the search grid.
 */
public final class SearchTextWatcher implements TextWatcher, d6.h {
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
        if (query.length() == 0) {
            return;
        }
        ApiClient.getClient().create(AccountApi.class).search(query).enqueue(this);
    }

    @Override
    public void e(d6.e_2 call, Throwable t) {
        Log.e("onFailure", String.valueOf(t.getMessage()));
    }

    @Override
    public void m(d6.e_2 call, d6.s0_2 response) {
        Object body = response.b;
        if (response.a.n() && body != null) {
            ProductListAdapter adapter = activity.searchAdapter;
            List items = adapter.items;
            items.clear();
            items.addAll((List) body);
            adapter.c();
        }
    }
}
