package com.zentetec.moneykeeper.ui.compose.bookkeep;

import com.zentetec.moneykeeper.model.BookingModel;

import kotlin.jvm.functions.Function1;

/**
 * Forwards a BookingModel to BookkeepTopBarKt.ignoreBookingModel. Any other argument type throws
 * ClassCastException.
 */
public final class BookkeepTopBarBookingMapper implements Function1 {
    public BookkeepTopBarBookingMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return BookkeepTopBarKt.ignoreBookingModel((BookingModel) obj);
    }

    // The argument is not used.
    public BookkeepTopBarBookingMapper(int variant) {
    }
}
