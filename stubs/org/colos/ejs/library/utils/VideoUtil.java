/*
 * Stand-in for the EJS run-time class org.colos.ejs.library.utils.VideoUtil, which no registry
 * serves: the simulation only creates it; it records nothing here.
 */
package org.colos.ejs.library.utils;

public class VideoUtil { }
