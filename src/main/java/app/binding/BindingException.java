/*
 * A checked exception that carries only a message, so callers must declare it or catch it.
 */
package app.binding;

/**
 * Thrown by ComponentBinder.bindComponent when the component can't be bound.
 */
public class BindingException extends Exception {
    public BindingException(String message) {
        super(message);
    }
}
