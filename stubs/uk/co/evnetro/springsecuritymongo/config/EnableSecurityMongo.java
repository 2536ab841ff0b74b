// Stand-in for the uk.co.evnetro.springsecuritymongo library, which can't be had here: it
// turns nothing on, and Spring Boot's in-memory stores serve in its place.
package uk.co.evnetro.springsecuritymongo.config;

public @interface EnableSecurityMongo {}
