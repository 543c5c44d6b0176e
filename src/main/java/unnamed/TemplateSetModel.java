/*
 * Presents a FreeMarker TemplateCollectionModel as a java.util.Set by passing it and the wrapper
 * to CollectionModelAdapter. It adds no members, so all Set behaviour comes from the adapter.
 */
package unnamed;

import freemarker.ext.beans.BeansWrapper;
import freemarker.template.TemplateCollectionModel;

import java.util.Set;

public final class TemplateSetModel extends CollectionModelAdapter implements Set {
    
    public TemplateSetModel(final TemplateCollectionModel simpleCollection, final BeansWrapper wrapper) {
        super(simpleCollection, wrapper);
    }
}
