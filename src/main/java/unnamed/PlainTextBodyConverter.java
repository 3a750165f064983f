/*
 * Turns any value into a text body with String.valueOf. The body is labelled with the text/plain
 * UTF-8 media type, which is parsed once when the class loads.
 */
package unnamed;

public final class PlainTextBodyConverter implements nl4
{

    public static final PlainTextBodyConverter instance;
    public static final qtb mediaType;

    static {
        PlainTextBodyConverter plainTextConverter = new PlainTextBodyConverter();
        instance = plainTextConverter;
        vne companion = qtb.d;
        mediaType = b7k.f("text/plain; charset=UTF-8");
    }

    @Override
    public final Object g0(Object from) {
        // A null value becomes the text null rather than an error.
        String string = String.valueOf(from);
        int i = ate.a;
        return iv7.g(string, mediaType);
    }
}
