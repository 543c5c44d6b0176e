package unnamed;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.TemplateModelIterator;
import freemarker.template.TemplateSequenceModel;

/**
 * <p><b>This class is not thread safe, i.e. only sequentially access a single instance from a
 * single thread!</b></p>
 */
public final class SequenceModelIterator implements TemplateModelIterator {

    public final TemplateSequenceModel sequence;
    public final int size;
    public int i = 0;

    public SequenceModelIterator(TemplateSequenceModel sequence) throws TemplateModelException {
        this.sequence = sequence;
        // Size is captured once, so later changes to the sequence's size are not seen by hasNext.
        size = sequence.size();
    }

    @Override
    public boolean hasNext() {
        return i < size;
    }

    @Override
    public TemplateModel next() throws TemplateModelException {
        return sequence.get(i++);
    }

}
