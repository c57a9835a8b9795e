package o;

import android.os.Bundle;

/** An in-process listener for the server's events, as ChooseTypeAndAccountActivity delivers them. */
public interface CharConversionException {
    void getDefaultImpl(int event, Bundle data);
}
