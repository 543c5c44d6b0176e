/*
 * Consumer that casts each element to a jsoup Tag and passes it to Tag.OoOoooo.
 */
package unnamed;

import j$.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagConsumer2 implements Consumer {
    @Override
    public final void accept(Object object) {
        Tag.OoOoooo((Tag)object);
    }
}
