// Stand-in for DialogInterface.OnKeyListener under the name the dialog params use.
package menu;

import android.content.DialogInterface;

public interface DialogKeyHandler extends DialogInterface.OnKeyListener {
}
