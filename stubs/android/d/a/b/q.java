// Library name stand-in: Volley's response and error listeners under their short names.
package d.a.b;

public class q {
    public interface b_2 {
        void a(Object response);
    }

    public interface a {
        void a(u error);
    }
}
