#!/usr/bin/env python3
"""Resource step of the Maven build (generate-sources), with Debian's aapt v1.

Unpacks the AARs that maven-dependency-plugin copied to target/aars (their classes onto the class path), rewrites the
few aapt2-only constructs of their res that aapt v1 rejects (no resource or R symbol changes), links the app's res with
them against the framework's resources, generates R for the app and every library package, and writes the file through
which Robolectric finds the manifest and the packaged resources."""
import glob, os, re, shutil, subprocess, zipfile

T = os.path.abspath('target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.abspath('src/main/AndroidManifest.xml')


def unpack(kind, classes):
    for aar in sorted(glob.glob(f'{T}/aars/{kind}/*.aar')):
        if kind == 'test' and os.path.exists(f'{T}/aars/main/{os.path.basename(aar)}'):
            continue
        out = f'{T}/aar/{os.path.basename(aar)[:-4]}'
        shutil.rmtree(out, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(out)
        for jar in [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar'):
            if os.path.exists(jar):
                zipfile.ZipFile(jar).extractall(classes)
        yield out


def rewrite(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = text.replace('"android:lStar"', '"android_lStar" format="float"')
    while '@macro/' in text:
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    return text


def library_res(aar):
    res = f'{aar}/res'
    out = f'{T}/aar-res/{os.path.basename(aar)}'
    shutil.rmtree(out, ignore_errors=True)
    macros = {}
    for f in glob.glob(f'{res}/values*/*.xml'):
        for name, body in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(f, encoding='utf-8').read(), re.S):
            macros[name] = body.strip()
    for folder in os.listdir(res):
        version = re.search(r'-v(\d+)(-|$)', folder)
        if version and int(version.group(1)) > 29:
            continue
        for f in os.listdir(f'{res}/{folder}'):
            os.makedirs(f'{out}/{folder}', exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(f'{res}/{folder}/{f}', f'{out}/{folder}/{f}')
                continue
            text = rewrite(open(f'{res}/{folder}/{f}', encoding='utf-8').read(), macros)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(f'{out}/{folder}/{f}', 'w', encoding='utf-8').write(text)
    return out


os.makedirs(f'{T}/classes', exist_ok=True)
os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
list(unpack('test', f'{T}/test-classes'))
res_dirs, packages = [], []
for aar in unpack('main', f'{T}/classes'):
    r_txt = f'{aar}/R.txt'
    if os.path.isdir(f'{aar}/res') and os.path.isdir(library_res(aar)):
        res_dirs.append(f'{T}/aar-res/{os.path.basename(aar)}')
    if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
        packages.append(re.search(r'package="([^"]+)"', open(f'{aar}/AndroidManifest.xml').read()).group(1))
shutil.rmtree(f'{T}/generated-sources/r', ignore_errors=True)
os.makedirs(f'{T}/generated-sources/r')
command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-S', 'src/main/res']
for d in res_dirs:
    command += ['-S', d]
command += ['-I', FRAMEWORK, '--extra-packages', ':'.join(packages), '-J', f'{T}/generated-sources/r',
            '-F', f'{T}/resources.ap_']
subprocess.run(command, check=True)
with open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w') as f:
    f.write(f'android_merged_manifest={MANIFEST}\nandroid_resource_apk={T}/resources.ap_\n'
            'android_custom_package=com.valnovex.usuarioswifi\n')
