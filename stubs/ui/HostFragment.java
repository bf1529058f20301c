// Stand-in for AppCompatActivity under a second name that activities extend: the same as f.h.
package ui;

public class HostFragment extends f.h {
}
