/* Stand-in for GuideView's BuildException, com.binioter.guideview (not served by any registry here): a GuideBuilder changed after createGuide. */
package com.binioter.guideview;

public class BuildException extends RuntimeException {
    public BuildException(String message) {
        super(message);
    }
}
