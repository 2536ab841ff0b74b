package uk.co.evnetro.base.auth2.config;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Import;

/**
 * Put on an application's configuration class to load MainConfiguration and scan every component
 * under uk.co.evnetro.base.auth2.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
@Import(MainConfiguration.class)
@ComponentScan(basePackages = {"uk.co.evnetro.base.auth2"})
public @interface EnableBaseAuthServer {}
