/*
 * Consumer that casts each element to a jsoup Tag and passes it to Tag.ooOoooo.
 */
package unnamed;

import j$.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TagConsumer implements Consumer {
    @Override // j$.util.function.Consumer
    public final void accept(Object obj) {
        Tag.ooOoooo((Tag) obj);
    }
}
