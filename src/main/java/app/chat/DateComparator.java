/*
 * SortFavouritesAction uses mode 0. The element type must match the mode, otherwise the cast in
 * compare throws ClassCastException.
 */
package app.chat;

import com.example.ai.model.dto.characters.FavouritesListRespModel;
import com.example.ai.model.dto.main.MCharacter;

import java.util.Comparator;


// Descending order: mode 0 compares favourites by star time, any other mode characters by creation date.
public final class DateComparator implements Comparator {
    public final int mode;

    public DateComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // Arguments are swapped (obj2 before obj) to reverse the order. Example: star
                // times 5 and 9 give compareValues(9, 5) > 0, so 9 sorts first. Because
                // compareValues ranks null below any value, null times end up last.
                return kotlin.comparisons.ComparisonsKt.compareValues(((FavouritesListRespModel) obj2).getAddStarTime(), ((FavouritesListRespModel) obj).getAddStarTime());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((MCharacter) obj2).getCreatedDate(), ((MCharacter) obj).getCreatedDate());
        }
    }
}
