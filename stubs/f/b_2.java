// Stand-in for AppCompat's AlertController.AlertParams (renamed by the shrinker): f = cancelable.
package f;

public class b_2 {
    public boolean f = true;
}
