package de.sydatia.babyapp.utils;

/**
 * Holds two pregnancy values: an average length of 280 days, which is 40 weeks, and week 5 as the
 * first week the app treats as relevant.
 */
public class PregnancyConstants {

	public static final int FIRST_APP_RELEVANT_PREGNANCY_WEEK = 5;
	public static final int AVERAGE_NUMBER_OF_PREGNANT_DAYS = 280;
}
