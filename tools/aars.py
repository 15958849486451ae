#!/usr/bin/env python3
"""Build step: puts the AARs' classes on the class path and compiles the resources with Debian's aapt.

Usage: aars.py BASEDIR TARGETDIR R_PACKAGES

- unpacks each AAR that Maven copied to TARGET/aars (and TARGET/test-aars for test-only ones) and unzips its
  classes.jar and libs/*.jar into TARGET/classes (TARGET/test-classes);
- copies each AAR's res/ to TARGET/aar-res, rewritten where aapt v1 can't read the aapt2-era form;
- runs aapt over src/main/res (and src/main/assets) and those folders: R for the manifest's package and R_PACKAGES (':'-separated),
  the packed resources TARGET/resources.ap_, and R for every AAR package from its R.txt with the final ids;
- writes com/android/tools/test_config.properties for Robolectric.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unzip_classes(aar, aar_dir, classes):
    with zipfile.ZipFile(aar) as z:
        z.extractall(aar_dir)
    jars = [os.path.join(aar_dir, 'classes.jar')]
    libs = os.path.join(aar_dir, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                for name in z.namelist():
                    if name.endswith('/') or name.startswith('META-INF/') and name.endswith(('.SF', '.RSA', '.DSA')):
                        continue
                    z.extract(name, classes)


def api_level(folder):
    m = re.search(r'-v(\d+)(?:$|-)', folder)
    return int(m.group(1)) if m else 0


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = MACRO.sub('', text)
    text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr ([^>]*name="android:[^"]+"[^>]*)>',
                  lambda m: '<attr %s>' % re.sub(r'\s*format="[^"]*"', '', m.group(1)), text)
    return fix_common(text, macros)


def fix_common(text, macros):
    text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text.replace('android:lStar', 'lStar')


def copy_res(src, dst, macros):
    for folder in sorted(os.listdir(src)):
        if api_level(folder) >= 30:
            continue
        sdir = os.path.join(src, folder)
        ddir = os.path.join(dst, folder)
        os.makedirs(ddir, exist_ok=True)
        for f in os.listdir(sdir):
            sp, dp = os.path.join(sdir, f), os.path.join(ddir, f)
            if not f.endswith('.xml'):
                shutil.copyfile(sp, dp)
                continue
            with open(sp, encoding='utf-8') as fh:
                text = fh.read()
            if folder.startswith('values'):
                text = fix_values(text, macros)
            else:
                text = fix_common(text, macros)
                if folder.startswith('layout'):
                    text = text.replace('"@id/', '"@+id/')
            with open(dp, 'w', encoding='utf-8') as fh:
                fh.write(text)


def read_rtxt(path):
    """name -> (type, kind, value) from an R.txt."""
    out = {}
    with open(path, encoding='utf-8') as fh:
        for line in fh:
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4:
                out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_library_r(package, lib_rtxts, final, gen):
    classes = {}
    entries = {}
    for lib_rtxt in lib_rtxts:
        entries.update(read_rtxt(lib_rtxt))
    for (rtype, name), (kind, value) in entries.items():
        got = final.get((rtype, name)) or final.get((rtype, name.replace('android_lStar', 'lStar')))
        if got:
            kind, value = got
        classes.setdefault(rtype, []).append((kind, name, value))
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(classes):
        lines.append('  public static final class %s {' % rtype)
        for kind, name, value in sorted(classes[rtype], key=lambda t: t[1]):
            if kind == 'int[]':
                lines.append('    public static int[] %s = %s;' % (name, value.replace('{ ', '{').replace(' }', '}')))
            else:
                lines.append('    public static int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as fh:
        fh.write('\n'.join(lines) + '\n')


def manifest_package(path):
    with open(path, encoding='utf-8') as fh:
        m = re.search(r'package="([^"]+)"', fh.read())
    return m.group(1) if m else None


def main():
    base, target, r_packages = sys.argv[1], sys.argv[2], sys.argv[3]
    classes = os.path.join(target, 'classes')
    test_classes = os.path.join(target, 'test-classes')
    unpacked = os.path.join(target, 'aar')
    stamp = os.path.join(target, 'aars.stamp')
    listing = ''.join('%s %d\n' % (f, os.path.getsize(os.path.join(target, d, f)))
                      for d in ('aars', 'test-aars') if os.path.isdir(os.path.join(target, d))
                      for f in sorted(os.listdir(os.path.join(target, d))))
    if not os.path.isfile(stamp) or open(stamp).read() != listing:
        # another set of AARs, or an unpacking that did not finish: the classes unpacked before may be stale
        for stale in (unpacked, classes, test_classes):
            shutil.rmtree(stale, ignore_errors=True)
        if os.path.isfile(stamp):
            os.remove(stamp)
    aars = {}
    for folder, dest in (('aars', classes), ('test-aars', test_classes)):
        src = os.path.join(target, folder)
        for f in sorted(os.listdir(src)) if os.path.isdir(src) else []:
            name = f[:-4]
            if name in aars:
                continue
            aar_dir = os.path.join(unpacked, name)
            if not os.path.isdir(aar_dir):
                os.makedirs(dest, exist_ok=True)
                unzip_classes(os.path.join(src, f), aar_dir, dest)
            aars[name] = aar_dir
    with open(stamp, 'w') as fh:
        fh.write(listing)

    macros = {}
    for aar_dir in aars.values():
        res = os.path.join(aar_dir, 'res')
        for root, _, files in os.walk(res):
            for f in files:
                if root.endswith('values') and f.endswith('.xml'):
                    with open(os.path.join(root, f), encoding='utf-8') as fh:
                        macros.update(MACRO.findall(fh.read()))

    aar_res = os.path.join(target, 'aar-res')
    shutil.rmtree(aar_res, ignore_errors=True)
    res_dirs = [os.path.join(base, 'src', 'main', 'res')]
    for name, aar_dir in aars.items():
        res = os.path.join(aar_dir, 'res')
        if os.path.isdir(res) and os.listdir(res):
            dst = os.path.join(aar_res, name)
            copy_res(res, dst, macros)
            res_dirs.append(dst)
    lstar = os.path.join(aar_res, 'lstar', 'values')
    os.makedirs(lstar)
    with open(os.path.join(lstar, 'attrs.xml'), 'w') as fh:
        fh.write('<resources><attr name="lStar" format="float"/></resources>\n')
    res_dirs.append(os.path.dirname(lstar))

    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(target, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-I', FRAMEWORK, '-J', gen, '-F', apk, '--output-text-symbols', symbols]
    assets = os.path.join(base, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    if r_packages:
        cmd += ['--extra-packages', r_packages]
    for d in res_dirs:
        cmd += ['-S', d]
    subprocess.run(cmd, check=True)

    final = read_rtxt(os.path.join(symbols, 'R.txt'))
    own = set([manifest_package(manifest)] + r_packages.split(':'))
    by_package = {}
    for name, aar_dir in aars.items():
        rtxt = os.path.join(aar_dir, 'R.txt')
        package = manifest_package(os.path.join(aar_dir, 'AndroidManifest.xml'))
        if package and package not in own and os.path.isfile(rtxt) and os.path.getsize(rtxt):
            by_package.setdefault(package, []).append(rtxt)
    for package, rtxts in by_package.items():
        write_library_r(package, rtxts, final, gen)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\n' % (manifest, apk))


if __name__ == '__main__':
    main()
