// Stand-in for AppCompat's AlertController.AlertParams under another name: cancelable, read by ResultHandler.build().
package ui;

public class AlertParams extends f.b_2 {
    public boolean cancelable = true;
}
