package com.fenlania.tuodan.activity;

/**
 * Base of the post detail screen: the same title bar, loading and intent handling as
 * {@link BaseActivity}.
 */
public abstract class BaseActivity2 extends BaseActivity {
}
