package com.rennelio.adapter;

/**
 * Only a field's type in the activities; the categories are shown through CategoryDBAdapter.
 */
public class CategoryAdapter {
}
