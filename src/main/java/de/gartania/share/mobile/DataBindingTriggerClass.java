package de.gartania.share.mobile;

/**
 * Empty marker class.
 */
public class DataBindingTriggerClass {
}
