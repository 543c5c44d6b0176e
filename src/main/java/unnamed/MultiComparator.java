/*
 * Comparator with two modes chosen by kind: 0 ranks lists of track candidates, and any other value
 * orders span records in descending order.
 */
package unnamed;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.SpannedToHtmlConverter;
import com.google.common.collect.ComparisonChain;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class MultiComparator implements Comparator {
   public final int kind;

   public MultiComparator(int kind) {
      super();
      this.kind = kind;
   }

   public final int compare(Object first, Object second) {
      switch (this.kind) {
         case 0:
            List firstList = (List)first;
            List secondList = (List)second;
            // The chain stops at the first nonzero step: best element under FirstTrackComparator,
            // then list size, then a second best-element comparison. Collections.max throws on an
            // empty list, so both lists need at least one element.
            return ComparisonChain.start().compare((DefaultTrackSelector.d)Collections.max(firstList, new FirstTrackComparator()), (DefaultTrackSelector.d)Collections.max(secondList, new FirstTrackComparator()), new FirstTrackComparator()).compare(firstList.size(), secondList.size()).compare((DefaultTrackSelector.d)Collections.max(firstList, new KindedComparator(1)), (DefaultTrackSelector.d)Collections.max(secondList, new SecondTrackComparator()), new KindedTrackComparator(0)).result();
         default:
            SpannedToHtmlConverter.ooooooo firstSpan = (SpannedToHtmlConverter.ooooooo)first;
            SpannedToHtmlConverter.ooooooo secondSpan = (SpannedToHtmlConverter.ooooooo)second;
            // Reverse order: position first, then the two tags
            int result = Integer.compare(secondSpan.ooooooo, firstSpan.ooooooo);
            if (result == 0) {
               result = secondSpan.oOooooo.compareTo(firstSpan.oOooooo);
               if (result == 0) {
                  result = secondSpan.OOooooo.compareTo(firstSpan.OOooooo);
               }
            }

            return result;
      }
   }
}
