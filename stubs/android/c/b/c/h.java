// Library name stand-in: the app's activity base under its short name; hands on to AppCompat.
package c.b.c;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class h extends AppCompatActivity {
    public void t(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }
}
