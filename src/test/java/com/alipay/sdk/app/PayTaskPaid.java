package com.alipay.sdk.app;

/** Test-side switch of the Alipay billing stand-in: lets a test answer a payment as paid. */
public final class PayTaskPaid {
    private PayTaskPaid() {
    }

    public static void set(boolean paid) {
        PayTask.paid = paid;
    }
}
