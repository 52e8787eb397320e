#!/bin/sh -e
for a in org.robolectric:android-all:15-robolectric-14663667-2 com.android.support:support-annotations:28.0.0 \
    com.android.support:recyclerview-v7:28.0.0:aar com.android.support:support-compat:28.0.0:aar; do
  mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=target/lib
done
for x in target/lib/*.aar; do unzip -p "$x" classes.jar > "${x%.aar}.jar"; done
javac --release 8 -d target/classes -cp "target/lib/*" $(find src/main/java -name '*.java')
jar cf target/library.jar -C target/classes .
