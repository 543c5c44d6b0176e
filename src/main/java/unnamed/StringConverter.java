package unnamed;

/** A converter for {@link String} values. */
public final class StringConverter extends ValueConverter.Converter2 {

    public StringConverter(Object value) {
        super(value);
    }

    @Override
    public String asString(final Object obj) {
        // Plain cast: null is returned as null, and a non-String throws ClassCastException.
        return (String) obj;
    }
}
