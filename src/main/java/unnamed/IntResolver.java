package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

public interface IntResolver {
    int resolve(int size, int space, LayoutDirection layoutDirection);
}
