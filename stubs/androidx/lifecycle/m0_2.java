// Stand-in for AndroidX ViewModel (renamed by the shrinker): extends androidx.lifecycle.ViewModel, b() is onCleared().
package androidx.lifecycle;

public abstract class m0_2 extends ViewModel {

    @Override
    protected void onCleared() {
        b();
    }

    public void b() {
    }
}
