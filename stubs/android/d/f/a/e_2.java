// Library name stand-in: an interface the app implements; it has no members.
package d.f.a;

public interface e_2 {
}
