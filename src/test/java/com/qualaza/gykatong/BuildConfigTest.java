/*
 * Checks that BuildConfig's application id equals the Java package that holds both BuildConfig and
 * R.
 */
package com.qualaza.gykatong;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BuildConfigTest {

    @Test
    public void applicationIdNamesThePackageOfBuildConfigAndR() {
        assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
    }
}
