package app.binding;

/**
 * Thrown by ComponentBinder.bindComponent when the component can't be bound.
 */
public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
