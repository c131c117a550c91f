package com.bellevio.dashboard.presentation.sidesceen;

/**
 * Contract for screens that render an order from JSON text and later remove it.
 */
public interface OrderDisplay {

    void displayOrder(String orderJson);
    void hideOrder();
}
