package com.zentetec.moneykeeper.ui.compose.bookkeep;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * BookkeepTopBar's default onBookingClick {}: ignores the BookingModel and returns the shared
 * Unit.INSTANCE.
 */
public final class BookkeepTopBarBookingMapper implements Function1 {
    public BookkeepTopBarBookingMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }

    // The argument is not used.
    public BookkeepTopBarBookingMapper(int variant) {
    }
}
