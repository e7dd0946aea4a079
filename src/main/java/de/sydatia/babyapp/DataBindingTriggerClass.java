/*
 * Empty public class that declares no members or behavior of its own.
 */
package de.sydatia.babyapp;

public class DataBindingTriggerClass {
}
