package k4;

import androidx.annotation.Nullable;

/** Stand-in for the maker's SDK callback (not served by any registry). */
public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T obj);
}
