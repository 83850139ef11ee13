package app.binding;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface ComponentBinder {
    /**
     * Failure is reported by throwing BindingException, not through a return value.
     */
    void bindComponent(Context context, ComponentName componentName, int flags)
            throws BindingException;

    List<String> getNames();
}
