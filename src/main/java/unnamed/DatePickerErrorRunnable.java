/*
 * Deferred task that shows a formatted-date error on a date picker input and then calls the
 * input's ooooooo method.
 */
package unnamed;

public final class DatePickerErrorRunnable implements Runnable {
    public final com.google.android.material.datepicker.ooooooo picker;
    public final long date;

    public DatePickerErrorRunnable(com.google.android.material.datepicker.ooooooo datePickerInput, long j) {
        this.picker = datePickerInput;
        this.date = j;
    }

    @Override
    public final void run() {
        com.google.android.material.datepicker.ooooooo datePickerInput = this.picker;
        // Spaces become non-breaking spaces so the formatted date is not split across lines inside
        // the error text.
        String replace = DateFormatter.format(this.date).replace(' ', '\u00a0');
        // The input's ooOoooo string is the format pattern, and the date is its single argument.
        datePickerInput.Ooooooo.setError(String.format(datePickerInput.ooOoooo, new Object[]{replace}));
        datePickerInput.ooooooo();
    }
}
