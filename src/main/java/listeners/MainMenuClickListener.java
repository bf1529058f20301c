/*
 * Handles two main-screen clicks: type 0 builds and shows the sort dialog, and any other type
 * opens a download link in an external app. The sort dialog is inflated from dialog_filter. Each
 * of its four options gets a FilterOptionClickListener holding this activity, the same dialog and
 * a type from 0 to 3, for newest, bestseller, lowest price and highest price. The default branch
 * is also reused as the download button of the version dialog.
 */
package listeners;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import app.media.ResultHandler;
import f.AlertDialog;
import ui.AlertParams;

import ir.fenvedex.belemini.MainActivity;
import ir.fenvedex.belemini.R;

public final class MainMenuClickListener implements View.OnClickListener {
    // Selects which button this listener handles.
    public final int type;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        MainActivity activity = this.activity;
        switch (type) {
            case 0: {
                int flag = MainActivity.NO_FLAG;
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_filter, null);
                ResultHandler builder = new ResultHandler(activity);
                builder.setCustomView(dialogView);
                ((AlertParams) builder.target).cancelable = true;
                AppCompatTextView newest = dialogView.findViewById(R.id.tv_newest_filter_dialog);
                AppCompatTextView bestSeller = dialogView.findViewById(R.id.tv_best_seller_filter_dialog);
                AppCompatTextView lowestPrice = dialogView.findViewById(R.id.tv_lowest_price_filter_dialog);
                AppCompatTextView highestPrice = dialogView.findViewById(R.id.tv_highest_price_filter_dialog);
                // The dialog is built before the option listeners are created, because each
                // listener needs the dialog in order to dismiss it.
                AlertDialog dialog = builder.build();
                newest.setOnClickListener(new FilterOptionClickListener(activity, dialog, 0));
                bestSeller.setOnClickListener(new FilterOptionClickListener(activity, dialog, 1));
                lowestPrice.setOnClickListener(new FilterOptionClickListener(activity, dialog, 2));
                highestPrice.setOnClickListener(new FilterOptionClickListener(activity, dialog, 3));
                dialog.setCancelable(true);
                dialog.show();
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // The width is 80% of the display width, truncated, so a display 1080 pixels wide
                // gives 864. The -2 is WRAP_CONTENT, so the height fits the content.
                int width = (int) (point.x * 0.8);
                Window window = dialog.getWindow();
                window.setLayout(width, -2);
                return;
            }
            default: {
                int flag = MainActivity.NO_FLAG;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://shop.example/app.apk"));
                activity.startActivity(intent);
                return;
            }
        }
    }
}
