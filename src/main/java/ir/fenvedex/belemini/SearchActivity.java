/*
 * Sets up a search screen: it keeps the display on, wires the back button, shows results in a
 * two-column grid through a ProductListAdapter built without an initial list, and attaches a
 * SearchTextWatcher to the text field. The adapter is stored in the public searchAdapter field
 * before the watcher is added, so the field is already set when the first text change arrives.
 */
package ir.fenvedex.belemini;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listeners.CloseScreenClickListener;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import listeners.SearchTextWatcher;

import app.list.ProductListAdapter;

public final class SearchActivity extends AppCompatActivity {
    public static final int NO_FLAG = 0;
    public ProductListAdapter searchAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // FLAG_KEEP_SCREEN_ON
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AppCompatImageButton ibBack = (AppCompatImageButton) findViewById(R.id.ib_back_search);
        AppCompatEditText etSearch = (AppCompatEditText) findViewById(R.id.et_search);
        // Same listener class as NetActivity's button, here with tag 2.
        ibBack.setOnClickListener(new CloseScreenClickListener(2, this));
        View findViewById = findViewById(R.id.rv_search);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView rvSearch = (RecyclerView) findViewById;
        // A span count of 2 places two products in each row.
        rvSearch.setLayoutManager(new GridLayoutManager(this, 2));
        ProductListAdapter productListAdapter = new ProductListAdapter(this, this);
        this.searchAdapter = productListAdapter;
        rvSearch.setAdapter(productListAdapter);
        etSearch.addTextChangedListener(new SearchTextWatcher(this));
    }
}
