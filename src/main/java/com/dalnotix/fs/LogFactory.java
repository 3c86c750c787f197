/*
 * Lazily creates one shared Logger and logs a fixed tag through it on each getLogger call.
 */
package com.dalnotix.fs;

public final class LogFactory
{
    public static Logger getLogger()
    {
        if(logger == null)
            logger = new Logger();
        logger.log("CommonLog");
        return logger;
    }

    private static Logger logger = null;

}
