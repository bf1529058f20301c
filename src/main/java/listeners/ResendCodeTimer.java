/*
 * Counts down 90 seconds in one-second ticks, showing the time left as minutes:seconds in the
 * given text view. When the count ends, it turns the view into an enabled, clickable, focusable
 * resend label.
 */
package listeners;

import android.os.CountDownTimer;

import androidx.appcompat.widget.AppCompatTextView;

public final class ResendCodeTimer extends CountDownTimer {
    public final AppCompatTextView textView;

    public ResendCodeTimer(AppCompatTextView textView) {
        super(90000L, 1000L);
        this.textView = textView;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        AppCompatTextView appCompatTextView = this.textView;
        appCompatTextView.setText("ارسال مجدد کد");
        appCompatTextView.setEnabled(true);
        appCompatTextView.setClickable(true);
        appCompatTextView.setFocusable(true);
        cancel();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        // Seconds are not zero-padded, so 65,000 ms shows as "1:5".
        long seconds = millisUntilFinished / 1000;
        this.textView.setText((seconds / 60) + ":" + (seconds % 60));
    }
}
