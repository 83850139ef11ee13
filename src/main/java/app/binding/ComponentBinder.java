package app.binding;

import android.content.ComponentName;
import android.content.Context;

import app.binding.b_2;

import java.util.List;

public interface ComponentBinder {
    /**
     * Failure is reported by throwing b_2, not through a return value.
     */
    void bindComponent(Context context, ComponentName componentName, int flags)
            throws b_2;

    List<String> getNames();
}
