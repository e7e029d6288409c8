/*
 * Empty model for the confirm-order contract; it adds no data access.
 */
package com.ixsarex.mhexpress.module.find.integral.confirmorder;

public class ConfirmModel implements ConfirmContract.Model {
}
