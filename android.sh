# Does the Android Gradle plugin's work for Maven: unpacks the AARs, links all resources with aapt2, compiles Capacitor.
set -e
mvn -q dependency:copy-dependencies
D=target/dependency C=node_modules/@capacitor/android/capacitor/src/main R= P=com.getcapacitor.android
mkdir -p target/classes target/r target/aar
for a in $D/*.aar; do
  n=target/aar/$(basename $a .aar)
  unzip -qo $a -d $n
  unzip -qo $n/classes.jar -d target/classes
  [ -d $n/res ] && aapt2 compile --dir $n/res -o $n.zip && R="$R -R $n.zip"
  P=$P:$(grep -o 'package="[^"]*"' $n/AndroidManifest.xml | cut -d'"' -f2)
done
aapt2 compile --dir $C/res -o target/capacitor.zip
aapt2 compile --dir src/main/res -o target/app.zip
awk '/class/{t=$5} /int/{n=$4; if(t=="style")gsub("_",".",n); printf "app.kickoff.mvp:%s/%s = 0x%x\n",t,n,$6}' src/main/java/app/kickoff/mvp/R.java > target/ids
aapt2 link -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets $R -R target/capacitor.zip -R target/app.zip --auto-add-overlay --stable-ids target/ids --java target/r --extra-packages $P -o target/app.apk
rm target/r/app/kickoff/mvp/R.java
javac -d target/classes -cp "target/classes:$D/*" $(find $C/java target/r -name '*.java')
